/*
 * Describes one group of contact data columns, chosen by an integer rank. The constructor picks
 * three column fields, and for some ranks an extra value. It then wraps a provider in a Lazy that
 * builds the column set, and columns() reads that Lazy. Each provider receives this object, so it
 * sees the fields assigned earlier in the same constructor branch.
 */
package app.contacts.fields;

import app.flow.FieldLambda;

import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.SetsKt;

public final class DataFieldSet extends FieldSet {
    /**
     * Set from the constructor argument: 1 to 4 pick email, event, phone or relation columns, and
     * any other value picks the contact columns in the default branch.
     */
    public final int rank;
    public final AdListener2 secondaryField;
    public final AdListener2 tertiaryField;
    public final AdListener2 primaryField;
    /**
     * Holds an empty set, a Lazy from a provider or an AdLoadState, depending on rank, so a reader
     * has to check its runtime type.
     */
    public final Object extraField;
    public final Lazy fieldSet;

    // The rank selects which group of columns this set describes.
    public DataFieldSet(int parent) {
        this.rank = parent;
        switch (parent) {

            // Email columns data1 to data3. The rank 0 provider yields all three, and the rank 1
            // provider yields only data1.
            case 1:
                secondaryField = new EmailField("data2");
                tertiaryField = new EmailField("data3");
                primaryField = new EmailField("data1");
                fieldSet = A4.DrawableBitmapUtils.y(new DataFieldsProvider(this, 0));
                extraField = A4.DrawableBitmapUtils.y(new DataFieldsProvider(this, 1));
                break;

            case 2:
                secondaryField = new EventField("data2");
                tertiaryField = new EventField("data3");
                primaryField = new EventField("data1");
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 21));
                extraField = SetsKt.emptySet();
                break;

            case 3:
                // Phone uses data5 and data6, not data2 and data3, as its secondary and tertiary
                // columns.
                secondaryField = new PhoneField("data5");
                tertiaryField = new PhoneField("data6");
                primaryField = new PhoneField("data1");
                fieldSet = A4.DrawableBitmapUtils.y(new PhoneFieldsProvider(this, 0));
                extraField = A4.DrawableBitmapUtils.y(new PhoneFieldsProvider(this, 1));
                break;

            case 4:
                secondaryField = new RelationField("data2");
                tertiaryField = new RelationField("data3");
                primaryField = new RelationField("data1");
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 25));
                extraField = SetsKt.emptySet();
                break;

            // Rank 0 and any value outside 1 to 4 land here, and only _id is built with the extra
            // true argument.
            default:
                secondaryField = new AdLoadState("_id", true);
                tertiaryField = new AdLoadState("starred");
                primaryField = new AdLoadState("custom_ringtone");
                extraField = new AdLoadState("send_to_voicemail");
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 19));
                break;
        }
    }

    @Override
    public final Set columns() {
        switch (this.rank) {
            case 0:
                return (Set) this.fieldSet.getValue();
            case 1:
                return (Set) this.fieldSet.getValue();
            case 2:
                return (Set) this.fieldSet.getValue();
            case 3:
                return (Set) this.fieldSet.getValue();
            default:
                return (Set) this.fieldSet.getValue();
        }
    }
}
