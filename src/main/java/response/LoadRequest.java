package response;

/**
 * A load in progress, as the decoders receive it.
 */
public class LoadRequest {
}
