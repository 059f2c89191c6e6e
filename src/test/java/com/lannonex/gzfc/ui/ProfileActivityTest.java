/*
 * Drives a logged-in MainActivity to the profile screen and checks what it shows: the title, each
 * row's right-hand value for the seeded account, each row's label, that a value fits on one line,
 * and that tapping the back text finishes the activity. The steps all come from AppTestSupport:
 * launchLoggedIn, click, next, find, idle and tap.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityProfileBinding;
import com.wisdomflood_v0.R;

import org.junit.Test;

/** Mine → 个人信息: the signed-in user's details. */
public class ProfileActivityTest extends AppTestSupport {

    @Test
    public void viewMyProfile() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.mine));
        click(main.findViewById(R.id.profileTV));
        ProfileActivity profile = next(main);
        assertEquals("个人信息", profile.getTitleBinding().titleTV.getText().toString());
        ActivityProfileBinding b = profile.getBinding();
        assertEquals("admin", b.account.getRightString());
        assertEquals("管理员", b.name.getRightString());
        assertEquals("男", b.sex.getRightString());
        assertEquals("13800000000", b.phone.getRightString());
        assertEquals("0851-85550000", b.landline.getRightString());
        assertNotNull(find(b.account, "账号"));
        assertNotNull(find(b.name, "姓名"));
        assertNotNull(find(b.sex, "性别"));
        assertNotNull(find(b.phone, "手机号码"));
        assertNotNull(find(b.landline, "固定电话"));
        // a value keeps to one line beside its label
        idle();
        assertEquals(1, find(b.landline, "0851-85550000").getLineCount());
        // the word beside the back mark closes the screen too
        tap(profile.getWindow().getDecorView(), find(profile.getWindow().getDecorView(), "返回"));
        assertTrue(profile.isFinishing());
    }
}
