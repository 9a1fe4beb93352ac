package report;

/** The store of the user's reports that the media repository is handed; nothing reads it yet. */
public class ReportStore {
}
