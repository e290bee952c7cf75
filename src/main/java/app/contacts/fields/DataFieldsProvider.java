package app.contacts.fields;

/**
 * Supplies the column sets for an email DataFieldSet.
 */
public final class DataFieldsProvider extends W7.k implements V7.a_2 {
    public final int rank;
    public final DataFieldSet fieldSet;

    public DataFieldsProvider(DataFieldSet dataFieldSet, int i) {
        super(0);
        this.rank = i;
        this.fieldSet = dataFieldSet;
    }

    @Override
    public final Object invoke() {
        switch (this.rank) {
            case 0: {
                // Rank 0 returns all three columns in the order secondary, tertiary, primary.
                EmailField[] elements = new EmailField[3];
                DataFieldSet fieldSet = this.fieldSet;
                elements[0] = (EmailField) fieldSet.secondaryField;
                elements[1] = (EmailField) fieldSet.tertiaryField;
                elements[2] = (EmailField) fieldSet.primaryField;
                return J7.i_2.I0(elements);
            }
            // Other ranks return only the primary column.
            default:
                return J7.D_2.K((EmailField) this.fieldSet.primaryField);
        }
    }
}
