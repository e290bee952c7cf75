package ads.inline;

import fields.ContactFields;
import fields.FieldBase;
import fields.FieldDef;
import fields.FieldGroup;
import fields.FieldRef;
import fields.FieldTable;
import fields.StatusRepo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of DispatchFunction that the minifier merged in from contacts-android: the default field set
 * of a contacts query (the library's Fields DSL under invented names). The library is not served; its
 * stand-in (stubs/java/contacts) needs no field sets, and nothing in the app builds this kind. The body
 * stands here as it was, outside the build (build-excludes.txt).
 */
final class DispatchFunctionLibraryKinds {
    final int kind;

    DispatchFunctionLibraryKinds(int kind) {
        this.kind = kind;
    }

    final Object invoke(Object obj) {
        Object obj2 = obj;
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter((ContactFields) obj2, "$this$include");
                FieldGroup fieldGroup = ContactFields.group;
                FieldDef fieldDef = (FieldDef) fieldGroup.primary;
                FieldTable fieldTable = ContactFields.table;
                FieldRef fieldRef = fieldTable.middle;
                StatusRepo statusRepo = ContactFields.statusHolder.value;
                FieldRef fieldRef2 = fieldTable.end;
                FieldRef fieldRef3 = fieldTable.start;
                // The order of this list is fixed. Primary and secondary come first, then middle,
                // end and start of the table, the status repo, and tertiary and quaternary last.
                // Consumers that read by position depend on it.
                return CollectionsKt.listOf(new FieldBase[]{fieldDef, (FieldDef) fieldGroup.secondary, fieldRef, fieldRef2, fieldRef3, statusRepo, (FieldDef) fieldGroup.tertiary, (FieldDef) fieldGroup.quaternary});
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
