package app.data

/**
 * The data a server would serve. There is no server, so it serves nothing; the module registers it
 * and nothing reads from it.
 */
class RemoteDataSource
