/*
 * Handles confirmed picks from the register popups and also acts as a cursor factory. Kinds 0 and
 * 1 take four levels of divisions or organizations, store one code on the registering user and
 * show the picked names in the form. Any other kind treats its arguments as a database, driver,
 * table name and query, binds the query and returns a new cursor.
 */
package app.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import com.lannonex.gzfc.data.model.Adcd
import com.lannonex.gzfc.data.model.Organization
import com.lannonex.gzfc.ui.RegisterActivity
import database.SupportQuery
import sqlprogram.QueryProgram

class SelectionConfirmListener(private val type: Int, private val target: Any) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (type) {
            0 -> {
                val town = p1 as Adcd?
                val village = p2 as Adcd?
                val group = p3 as Adcd?
                val community = p4 as Adcd?
                val activity = target as RegisterActivity
                // The deepest picked level wins. With town and village chosen and group and
                // community empty, the village code is stored; with nothing chosen, the code is
                // empty.
                activity.user.adcd = community?.adcd ?: if (group != null) group.adcd else village?.adcd ?: town?.adcd ?: ""
                // Empty levels add nothing, so a town and a village show just those two names, run
                // together with no separator.
                activity.binding.adcd.setText("${town?.adnm ?: ""}${village?.adnm ?: ""}${group?.adnm ?: ""}${community?.adnm ?: ""}")
            }

            1 -> {
                val town = p1 as Organization?
                val village = p2 as Organization?
                val group = p3 as Organization?
                val community = p4 as Organization?
                val activity = target as RegisterActivity
                activity.user.organ = community?.orgcd ?: if (group != null) group.orgcd else village?.orgcd ?: town?.orgcd ?: ""
                activity.binding.unitET.setText(
                    "${town?.orgnm ?: ""}${village?.orgnm ?: ""}${group?.orgnm ?: ""}${community?.orgnm ?: ""}")
            }

            else -> {
                // Cursor factory: binds the query arguments before the cursor is created
                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val vmq = target as SupportQuery
                vmq.bindTo(QueryProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
        }
        // Both form branches return Unit; only the cursor branch returns a real value.
        return Unit
    }

}
