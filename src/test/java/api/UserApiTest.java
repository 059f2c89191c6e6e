/*
 * Logs in through the app's UserApi against a FloodServer that is started before each test and
 * stopped after it, with the server root pointed at the new instance first. login builds the
 * "login" call of LoginInfoService from the account and the encoded password, then runs the
 * suspending getUser to completion. One test expects the seeded account's user back; the other
 * expects a failed result that has an error text and no data.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.work.ServiceLocator;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.User;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.server.FloodServer;

/** The app's own UserApi, made by ServiceLocator, against the replacement server. */
public class UserApiTest {

    private FloodServer server;

    @Before
    public void startServer() {
        server = FloodServer.start(0);
        ServiceLocator.setServerRoot(server.rootUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ApiResult<User> login(String account, String encodedPassword) throws InterruptedException {
        ApiArgument arg = new ApiArgument("login", "com.ec.ws.service.def.sys.LoginInfoService", Arrays.asList(account, encodedPassword));
        // runBlocking supplies the continuation that getUser takes as its last parameter and
        // blocks the test thread until the reply has been converted.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiServiceLocator.getUserApi().getUser(arg, cont));
    }

    @Test
    public void seededAccountLogsIn() throws Exception {
        // md5 of "admin" + "123456", the encoding the login screen sends
        ApiResult<User> result = login("admin", "a66abb5684c45962d887564f08346e8d");
        assertNotNull(result.getData());
        assertEquals("admin", result.getData().getUserid());
    }

    @Test
    public void wrongPasswordGivesServerError() throws Exception {
        ApiResult<User> result = login("admin", "0000");
        assertNull(result.getData());
        assertFalse(result.getResflag());
        assertNotNull(result.getErrorinfo());
    }
}
