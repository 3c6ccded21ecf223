/*
 * Concrete router for the reference screen; it adds nothing to ReferenceRouter.
 */
package ludo.app.nihongo.screen.reference;

public class DefaultReferenceRouter extends ReferenceRouter {
}
