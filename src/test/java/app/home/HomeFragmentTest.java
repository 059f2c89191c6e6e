package app.home;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;

import org.junit.Test;

public class HomeFragmentTest extends AppTestSupport {

    @Test
    public void dump() {
        MainActivity main = launchLoggedIn();
        for (int i = 0; i < 20; i++) idle();
        System.out.println("DUMP>>" + textOf(main.getWindow().getDecorView()) + "<<DUMP");
    }
}
