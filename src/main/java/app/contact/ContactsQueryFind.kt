// contacts-android's QueryImpl.find(), as the minifier inlined it into the app's ContactsLoader (library code, not
// the app's): it builds the query from Fields, resolves the where clauses against the contacts, raw contacts and
// data tables and maps the cursors into Contact entities. It stays out of the build because the library is not
// served; the stand-in in stubs/java/contacts (contacts.core.Query.find) does this work for ContactsLoader.
package app.contact

import Q9.l
import T4.u0_2
import android.database.Cursor
import android.database.SQLException
import android.net.Uri
import contacts.core.ContactsException
import app.contacts.fields.C_2
import app.contacts.fields.E0_2
import app.contacts.fields.E_2
import app.contacts.fields.G_2
import app.contacts.fields.k0_2
import app.contacts.fields.o0_2
import app.contacts.fields.p0_2
import app.contacts.fields.q0_2
import app.contacts.fields.r0_2
import app.contacts.fields.z0_2

internal fun inlinedQueryFind(contacts: Any): Any {
        val query = o0_2(contacts, null, null, null, null, o0_2.l.value, Int.MAX_VALUE, 0, true, false)
        val contactFields = C_2.c
        query.d(
            setOf(
                contactFields.c as s6.s_2,
                contactFields.e as s6.s_2,
                contactFields.l as s6.s_2,
                C_2.q.c,
            ),
        )
        val cancel = s6.i_2.o
        y4.r_2.D(query)
        // Without the contacts read permission the search is skipped and found stays empty, so
        // hasMore below is false for any non-negative limit and an empty result is still built and
        // passed on.
        val hasPermission = y4.q_2.u(y4.r_2.s(query).b, "android.permission.READ_CONTACTS")
        var found: List<u6.e_2> = if (!hasPermission) {
            emptyList()
        } else run find@{
            query.d(query.c?.a ?: emptySet())
            query.e = query.e
            val orderBy = query.f().d
            val include = query.c
            val where: E0_2? = query.e
            var contactIds: LinkedHashSet<Long>? = null
            // Collects the matching contact ids from the contacts, raw contacts and data tables.
            if (where != null) {
                val ids = LinkedHashSet<Long>()
                val lookup = A9.c_2(contacts, 1)
                val idField = contactFields.c as s6.s_2
                ids.addAll(C1.a_2.v(contacts, u0_2.n(where, C6.c_2(idField, lookup)), cancel))
                val dataFields = C_2.d
                // This and the data-table branch below test the same condition with opposite
                // outcomes. If it is true, only the data-table clause is tried; if it is false,
                // only the raw-contacts clause is tried. Either clause may still be dropped when
                // its check against the allowed columns fails.
                val rawContactsMatch: E0_2? = if (u0_2.k(where, dataFields.a)) {
                    null
                } else {
                    val candidate = u0_2.m(where, C6.a_2.j, null, 2)
                    val contactColumns = r0_2.a.p().asSequence()
                    val rawContactFields = r0_2.i
                    val rawContactColumns = rawContactFields.p() + (rawContactFields.c as q0_2)
                    if (u0_2.a(candidate, m9.c_2(rawContactColumns, contactColumns).map(C6.a_2.i).toSet())) {
                        candidate
                    } else {
                        null
                    }
                }
                if (rawContactsMatch != null) {
                    ids.addAll(C1.a_2.w(contacts, rawContactsMatch, true, cancel))
                }
                val dataWhere: E0_2? = if (!u0_2.k(where, dataFields.a)) {
                    val candidate = u0_2.m(where, C6.a_2.h, null, 2)
                    val dataColumns = s6.n_2.a.p().map { it.a }
                    if (u0_2.a(candidate, dataColumns)) candidate else null
                } else {
                    null
                }
                if (dataWhere != null) {
                    val profileUri = z6.b_2.c
                    val idInclude = C1.a_2.a(arrayOf<s6.m_2>(s6.n_2.b))
                    val resolver = q4.b_2.m(contacts)
                    val uri = l.g(profileUri.b as Uri, contacts.f)
                    // An SQLException from the resolver becomes a null cursor, so a failing data
                    // query adds no ids instead of ending the search.
                    val cursor: Cursor? = try {
                        resolver.query(uri, idInclude.a().toTypedArray(), dataWhere.toString(), null, null)
                    } catch (e: SQLException) {
                        null
                    }
                    val dataIds = if (cursor != null) {
                        val entityType = s6.m_2::class
                        val fields = idInclude.a
                        // entityType is s6.m_2::class itself, so the branch that matches is the
                        // s6.m_2 one. Every listed type makes the same f1.j_2(27, cursor, fields)
                        // call.
                        val entityCursor = when (entityType) {
                            s6.a_2::class, E_2::class, s6.s_2::class -> f1.j_2(27, cursor, fields)
                            q0_2::class -> f1.j_2(27, cursor, fields)
                            s6.m_2::class -> f1.j_2(27, cursor, fields)
                            k0_2::class -> f1.j_2(27, cursor, fields)
                            G_2::class -> f1.j_2(27, cursor, fields)
                            s6.f_2::class -> f1.j_2(27, cursor, fields)
                            s6.g_2::class -> f1.j_2(27, cursor, fields)
                            z0_2::class -> f1.j_2(27, cursor, fields)
                            else -> throw ContactsException("No entity cursor for ".plus(s6.m_2::class.java.simpleName))
                        }
                        val rowCursor = entityCursor.b as Cursor
                        val mapper = v6.e_2(rowCursor, entityCursor.c as Set<s6.m_2>)
                        // The mapper reads one id per row until moveToNext returns false, and the
                        // cursor is closed only after the whole list is built.
                        val rows = buildList<Long> {
                            while (rowCursor.moveToNext()) {
                                add(mapper.m())
                            }
                        }
                        cursor.close()
                        rows
                    } else {
                        null
                    }
                    ids.addAll(dataIds ?: emptySet())
                }
                // If no table matched, the result is empty. This differs from contactIds staying
                // null when there is no where clause, which leaves the contacts unfiltered in l.x.
                if (ids.isEmpty()) {
                    return@find emptyList()
                }
                contactIds = ids
            }
            val rawContactsWhere = query.b
            // A raw contacts clause is joined with an id restriction only when ids were collected.
            // Then the raw contact ids, not contactIds, are what l.x receives, and an empty raw-id
            // set gives an empty list.
            if (rawContactsWhere != null) {
                val combinedWhere = W0.E_2.c(
                    rawContactsWhere,
                    if (contactIds != null) W0.E_2.G(r0_2.c, contactIds) else null,
                )
                val rawIds = LinkedHashSet<Long>()
                rawIds.addAll(C1.a_2.w(contacts, combinedWhere, false, cancel))
                if (rawIds.isEmpty()) {
                    emptyList()
                } else {
                    l.x(contacts, orderBy, rawIds, include, query.d, query.f, query.g, query.h, cancel)
                }
            } else {
                l.x(contacts, orderBy, contactIds, include, query.d, query.f, query.g, query.h, cancel)
            }
        }
        val limit = query.g
        // The comparison is strict. For example, with limit 10, eleven contacts give hasMore true
        // and ten give false. The trim happens only when query.i is also set.
        val hasMore = found.size > limit
        if (hasMore && query.i) {
            found = y4.r_2.B(found, query.h, limit)
        }
        // The result is handed to y4.r_2.C together with query.a before it is returned, so that
        // call sees the same object the caller gets.
        val result = p0_2(found, hasMore, false)
        y4.r_2.C(query, query.a, result)
    return result
}
