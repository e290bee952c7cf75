/*
 * Abstract subtype of BaseField that adds no members of its own.
 */
package app.contacts.fields;

public abstract class FieldBase extends BaseField {}
