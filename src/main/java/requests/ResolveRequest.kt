package requests

/** A request handed to a [RequestResolver]. */
interface ResolveRequest
