package callbacks

/** The add-contact screen's name for its contacts-permission callback, ads.admob.ChainedCallback (kind 8). */
typealias PermissionCallbacks = ads.admob.ChainedCallback
