/*
 * Reads all stored hosts and passes them on the main thread to a DbHostsUpdater that holds the
 * given network hosts.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomHost

class HostsSourcesFetcher(private val repo: ZLibBooksRepo) : Function1<List<RoomHost>, Unit> {
    override fun invoke(hosts: List<RoomHost>) {
        // An empty network list has nothing to add, so the database is not read.
        if (hosts.isEmpty()) {
            return
        }
        repo.db.hosts()
            .fetchAll()
            .observeOn(repo.schedulers.mainThread())
            .subscribe(DbHostsUpdater(hosts, repo)::invoke)
    }
}
