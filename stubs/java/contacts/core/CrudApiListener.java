// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// told before and after each query or insert runs.
package contacts.core;

public interface CrudApiListener {
    void onPreExecute(Object api);

    void onPostExecute(Object api, Object result);
}
