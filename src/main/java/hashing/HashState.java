/*
 * Bound state of the checksum screen, kept in step with its views through data-binding
 * notifications.
 */
package hashing;

import androidx.databinding.BaseObservable;

/**
 * The checksums of a download as the checksum screen binds them: the primary (MD5) and secondary
 * (SHA-256) hash and the state of each calculation.
 */
public class HashState extends BaseObservable {

    public enum Status {
        UNKNOWN, CALCULATION, CALCULATED
    }

    /**
     * Assigning these fields notifies no one; notifyFieldChanged or a state setter must follow
     * before bound views refresh.
     */
    public String primaryHash;
    public String secondaryHash;
    public Status primaryState = Status.UNKNOWN;
    public Status secondaryState = Status.UNKNOWN;

    public void notifyFieldChanged(int fieldId) {
        // fieldId must be a data-binding BR id, and only bindings to that property refresh.
        notifyPropertyChanged(fieldId);
    }

    public void setPrimaryState(Status state) {
        this.primaryState = state;
        // notifyChange refreshes every binding on this object, not just the state field.
        notifyChange();
    }

    public void setSecondaryState(Status state) {
        this.secondaryState = state;
        notifyChange();
    }
}
