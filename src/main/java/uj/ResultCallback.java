package uj;

/**
 * A callback typed by its result, that the merged lambda classes implement (InfoAndPiecesCallback
 * fixes it to the download lookups' result). Nothing calls a member of it through this type.
 */
public interface ResultCallback<T> {
}
