package challenge;

/**
 * The result of a payment challenge step.
 */
public class ChallengeResult2 {
}
