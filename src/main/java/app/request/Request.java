/*
 * Requests that take modifiers; apply returns a Request, so calls can chain.
 */
package app.request;

/**
 * A request that a modifier (such as the client's credentials) can be applied to.
 */
public interface Request {
    Request apply(RequestModifier modifier);
}
