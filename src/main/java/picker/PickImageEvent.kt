package picker

/** One-off events of the image picker: [Loaded] = the media permission was granted, the photos can show. */
enum class PickImageEvent { Loaded }
