/*
 * Declares an empty subclass of AlgorithmSets that adds nothing to it.
 */
package download.model;

import crypto.tables.AlgorithmSets;

public class DownloadEntryBase extends AlgorithmSets {
}
