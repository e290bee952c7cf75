// Stand-in for the contacts-android library (contacts.core.log), written for this project (not served here):
// holds the logger and the listener that logs each query and insert through it.
package contacts.core.log;

import contacts.core.CrudApiListener;

public final class LoggerRegistry {
    public final Logger logger;
    public final CrudApiListener listener = new CrudApiListener() {
        @Override
        public void onPreExecute(Object api) {
            logger.log("Executing " + api.getClass().getSimpleName());
        }

        @Override
        public void onPostExecute(Object api, Object result) {
            logger.log(api.getClass().getSimpleName() + " result: " + result);
        }
    };

    public LoggerRegistry(Logger logger) {
        this.logger = logger;
    }
}
