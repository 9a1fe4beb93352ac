package playercontract;

/**
 * What the player view hands out as its controller: the state of the playback that the controls
 * bind to. PlayerController implements it, and callers cast to it for the details.
 */
public interface PlayerState {
}
