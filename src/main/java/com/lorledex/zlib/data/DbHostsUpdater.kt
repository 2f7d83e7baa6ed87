/*
 * Given the hosts fetched from the network, compares them by domain with the hosts read from the
 * database and inserts only the missing ones. The insert runs on the repository's IO scheduler and
 * finishes on the main thread.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.db.RoomHost

class DbHostsUpdater(
    private val netHosts: List<RoomHost>,
    private val repo: ZLibBooksRepo
) : Function1<List<RoomHost>, Unit> {
    // Inserts the hosts that came from the network but are not yet stored in the database.
    override fun invoke(dbHosts: List<RoomHost>) {
        // If the network list repeats a domain, the last host with that domain is the one kept.
        val map = netHosts.associateBy { it.domain }
        val dbSet = dbHosts.map { it.domain }.toSet()
        val remoteSet = netHosts.map { it.domain }.toSet()
        // Example: network domains {a, b, c} and stored domains {b} leave {a, c} to insert.
        val difference = remoteSet.toMutableSet().apply {
            this.removeAll(dbSet)
        }
        val toInsert = ArrayList<RoomHost>().apply {
            difference.forEach { dif ->
                map[dif]?.let(this::add)
            }
        }
        if (toInsert.isNotEmpty()) {
            repo.db.hosts().insert(toInsert)
                .subscribeOn(repo.schedulers.ioThread())
                .observeOn(repo.schedulers.mainThread())
                .subscribe()
        }
    }
}
