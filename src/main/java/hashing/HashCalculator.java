/*
 * Keeps one HashState inside a ViewModel, so the hash results survive configuration changes.
 */
package hashing;

import androidx.lifecycle.ViewModel;

/**
 * Holds the hashes of a download while they are calculated; each result lands in state.
 */
public class HashCalculator extends ViewModel {
    public final HashState state = new HashState();
}
