package ringtone;

/**
 * A ringtone row's state on the ringtone screen. The row's icon follows the ordinal (RingtoneViewItem): the first
 * two have their own icon, the last two share the check icon, which shows selected only for SELECTED.
 */
public enum DownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    SELECTED,
    UNSELECTED
}
