package app.errors;

/**
 * Why a download-link request failed.
 */
public class ErrorInfo {
}
