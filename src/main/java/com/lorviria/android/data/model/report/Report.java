package com.lorviria.android.data.model.report;

/**
 * The server's answer to a report; the callers only wait for it.
 */
public class Report {
}
