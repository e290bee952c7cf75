/*
 * Describes one raw contact field and its column set, chosen by an integer rank. The constructor
 * assigns the single field, then a Lazy that builds the set from a provider given this object.
 * columns() reads that Lazy for every rank. extraField is an empty set except for nickname and
 * organization, where it holds a second Lazy.
 */
package app.contacts.fields;

import app.flow.FieldLambda;

import java.io.Serializable;
import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.SetsKt;

public final class RawContactFieldSet extends FieldSet {
    public final int rank;
    public final AdListener2 field;
    public final Lazy fieldSet;
    /**
     * Typed Serializable, so both the empty sets and the Lazy values are cast on assignment.
     */
    public final Serializable extraField;

    // The rank selects which raw contact field this set describes.
    public RawContactFieldSet(int parent) {
        this.rank = parent;
        switch (parent) {

            case 1:
                field = new NameField();
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 22));
                extraField = (Serializable) SetsKt.emptySet();
                break;

            // Nickname and organization providers get rank 0 for the main set and rank 1 for the
            // extra one.
            case 2:
                field = new NicknameField();
                fieldSet = A4.DrawableBitmapUtils.y(new NicknameFieldsProvider(this, 0));
                extraField = (Serializable) A4.DrawableBitmapUtils.y(new NicknameFieldsProvider(this, 1));
                break;

            case 3:
                field = new OrganizationField();
                fieldSet = A4.DrawableBitmapUtils.y(new OrganizationFieldsProvider(this, 0));
                extraField = (Serializable) A4.DrawableBitmapUtils.y(new OrganizationFieldsProvider(this, 1));
                break;

            case 4:
                field = new PostalAddressField();
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 26));
                extraField = (Serializable) SetsKt.emptySet();
                break;

            case 5:
                field = new WebsiteField();
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 27));
                extraField = (Serializable) SetsKt.emptySet();
                break;

            // Rank 0 and every value outside 1 to 5 describe the raw contact id column.
            default:
                field = new RawContactIdField();
                fieldSet = A4.DrawableBitmapUtils.y(new FieldLambda(this, 20));
                extraField = (Serializable) SetsKt.emptySet();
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
            case 4:
                return (Set) this.fieldSet.getValue();
            default:
                return (Set) this.fieldSet.getValue();
        }
    }
}
