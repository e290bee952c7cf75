/*
 * Base for contact data columns that also report a data type.
 */
package app.contacts.fields;

public abstract class DataColumnField extends AdListener2 {

    public abstract u6.DataType type();
}
