package playercontract;

/**
 * The activity that hosts the player and its controller.
 */
public interface PlayerHost {
}
