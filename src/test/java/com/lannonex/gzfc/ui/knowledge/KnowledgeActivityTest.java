/*
 * Opens the knowledge list from the Mine page of a logged-in app, waits until the refresh ends
 * with rows present, and compares the joined row texts with ARTICLES. Tapping rows checks where
 * each kind of article leads. An image attachment goes to the picture previewer with its server
 * URL, and a PDF goes to the web screen's viewer with the file URL in its query. An article
 * without an attachment goes to the web screen as well. A pull-to-refresh must leave each row
 * shown once.
 */
package com.lannonex.gzfc.ui.knowledge;

import static com.lannonex.gzfc.ui.ContactActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.PicturePreviewerActivity;
import com.lannonex.gzfc.ui.WebActivity;
import com.wisdomflood_v0.R;

import java.util.List;

import org.junit.Test;

/** Knowledge articles and their attachments (job 53). */
public class KnowledgeActivityTest extends AppTestSupport {

    /**
     * Section headers count as rows, so rows 1 and 2 are the first section's articles and row 9 is
     * the last article of the third section.
     */
    private static final String ARTICLES = "基础知识\n什么是山洪灾害\n降雨等级划分标准\n"
            + "防范知识\n汛期居家防范要点\n山洪预警信号识别\n"
            + "自救知识\n遭遇山洪如何自救\n城市内涝避险常识\n防汛应急避险口诀\n"
            + "法律政策\n中华人民共和国防洪法（摘要）\n贵州省山洪灾害防御办法\n";

    @Test
    public void browseArticlesAndOpenAttachments() {
        KnowledgeActivity knowledge = openKnowledge();
        RecyclerView list = knowledge.getBinding().recyclerView;
        assertEquals("知识科普", knowledge.getTitleBinding().titleTV.getText().toString());
        assertEquals(ARTICLES, rowsText(list));

        click(row(list, 1));
        Intent picture = shadowOf(knowledge).getNextStartedActivity();
        assertEquals(PicturePreviewerActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(List.of(server.rootUrl() + "files/kf-K101"), picture.getStringArrayListExtra("arg_pictures"));

        click(row(list, 2));
        WebActivity pdf = next(knowledge);
        assertEquals("降雨等级划分标准", pdf.getTitleBinding().titleTV.getText().toString());
        WebView viewer = pdf.getBinding().pdfviewer;
        // The viewer loads its URL after the screen starts, so the test waits for one; the PDF's
        // address is in its file query parameter.
        waitUntil(() -> shadowOf(viewer).getLastLoadedUrl() != null);
        String shown = shadowOf(viewer).getLastLoadedUrl();
        assertEquals(server.rootUrl() + "files/kf-K102", Uri.parse(shown).getQueryParameter("file"));

        // An article without an attachment opens the web page too.
        click(row(list, 9));
        assertEquals("防汛应急避险口诀", ((WebActivity) next(knowledge)).getTitleBinding().titleTV.getText().toString());
    }

    @Test
    public void pullToRefreshShowsEachArticleOnce() {
        KnowledgeActivity knowledge = openKnowledge();
        knowledge.getBinding().smartRefreshLayout.autoRefresh();
        // autoRefresh starts a refresh and the wait ends when it finishes; the text must match
        // exactly, so any row added twice fails the test.
        waitUntil(() -> !knowledge.getBinding().smartRefreshLayout.isRefreshing());
        assertEquals(ARTICLES, rowsText(knowledge.getBinding().recyclerView));
    }

    /** Logs in, opens Mine → 知识科普 and waits for the list. */
    private KnowledgeActivity openKnowledge() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.mine));
        click(main.findViewById(R.id.knowledgeTV));
        KnowledgeActivity knowledge = next(main);
        // Waiting on both conditions keeps the list from being read before the first load has
        // filled it.
        waitUntil(() -> !knowledge.getBinding().smartRefreshLayout.isRefreshing() && knowledge.getKnowledgeAdapter().getItemCount() > 0);
        return knowledge;
    }

    private static String rowsText(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(textOf(row(list, i)));
        }
        return out.toString();
    }
}
