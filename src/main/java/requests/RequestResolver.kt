/*
 * Resolves a ResolveRequest to a result of any type, possibly null.
 */
package requests

interface RequestResolver {
    fun resolve(request: ResolveRequest): Any?
}
