/*
 * Each invoke builds a new home-page piece chosen by index. Index 0 gives the collected-stations
 * adapter, 1 gives an empty-state view, and any other value gives a search popup. The return type
 * is Any, so the caller must cast to whatever its index yields.
 */
package app.home

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lannonex.gzfc.databinding.LayoutEmptyViewBinding
import com.lannonex.gzfc.fragment.SearchAttachPopupView
import com.wisdomflood_v0.R

class HomeListFactory(
    private val fragment: HomeFragment,private val index:Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index)  {
            0 ->{
                val p = fragment.requireContext().dp(10f)
                CollectAdapter(R.layout.listitem_home_cellect).apply {
                    // A tapped row hands its item the row view's own context, and the item handles
                    // the click.
                    setOnItemClickListener { _, view, position -> getItem(position).click(view.context) }

                    // The header is a plain text view with p as padding on all four sides, added
                    // above the rows.
                    val header = TextView(fragment.requireContext()).apply {
                        text = "收藏的站点"
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textBlue))
                        setTextSize(18f)
                        setPadding(p, p, p, p)
                    }
                    addHeaderView(header)
                }
            }
            1 ->
                LayoutEmptyViewBinding.inflate(fragment.layoutInflater).root
            else ->
                SearchAttachPopupView(fragment.requireContext()).apply {
                    clickListener = HomeClickHandler(fragment, 14)
                }

        }
    }
}
