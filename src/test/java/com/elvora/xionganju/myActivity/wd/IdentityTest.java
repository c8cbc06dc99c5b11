package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;

import org.junit.Test;

/**
 * Identity verification as the profile routes it: seed user 3 has none (renzheng1), seed user 1 a
 * rejected one (renzheng2, type 2), and a submitted one is under review (renzheng2, type 0).
 */
public class IdentityTest extends ScreenHarness {

    private static grxx_Activity profile(String state) {
        grxx_Activity profile = open(grxx_Activity.class);
        await(() -> state.equals(text(profile, R.id.text4)));
        return profile;
    }

    private static renzheng1_Activity firstForm() throws Exception {
        login("3");
        grxx_Activity profile = profile("未认证");
        click(profile.findViewById(R.id.line5));
        renzheng1_Activity form = (renzheng1_Activity) openNext(profile);
        form.ed1.setText("赵安新");
        form.ed2.setText("13800000003");
        click(form.findViewById(R.id.line1));
        pick(form);
        await(() -> form.zmImage != null);
        return form;
    }

    private static renzheng2_Activity rejectedForm() throws Exception {
        login("1");
        grxx_Activity profile = profile("未通过");
        click(profile.findViewById(R.id.line5));
        renzheng2_Activity form = (renzheng2_Activity) openNext(profile);
        await(() -> "身份证照片不清晰，请重新上传".equals(form.text1.getText().toString()));
        return form;
    }

    @Test
    public void firstVerificationIsSubmittedWithTwoPhotos() throws Exception {
        renzheng1_Activity form = firstForm();
        click(form.findViewById(R.id.line2));
        pick(form);
        await(() -> form.bmImage != null);
        click(form.findViewById(R.id.but1));
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核！", toast());
        profile("审核中");
    }

    @Test
    public void rejectedVerificationIsShownAndResubmitted() throws Exception {
        renzheng2_Activity form = rejectedForm();
        assertEquals("重新提交", form.but1.getText().toString());
        assertEquals("李雄安", form.ed1.getText().toString());
        String old = form.zmImage;
        click(form.img1);
        pick(form);
        await(() -> !old.equals(form.zmImage));
        click(form.but1);
        await(form::isFinishing);
        // Under review, the profile opens the form that refuses another submission.
        grxx_Activity profile = profile("审核中");
        click(profile.findViewById(R.id.line5));
        renzheng2_Activity review = (renzheng2_Activity) openNext(profile);
        assertEquals("审核中", review.but1.getText().toString());
        click(review.but1);
        assertEquals("正在审核中！", toast());
    }

    /** showError's tag 1 clears the front photo that failed to upload, so submitting asks for it again. */
    @Test
    public void frontPhotoThatFailsToUploadIsAskedForAgain() throws Exception {
        renzheng1_Activity form = firstForm();
        backend.stop();
        click(form.findViewById(R.id.line1));
        pick(form);
        await(() -> "网络连接失败".equals(toast()));
        click(form.findViewById(R.id.but1));
        assertEquals("请上传身份证正面照", toast());
    }

    /** Tag 2 clears the back photo, although the rejected verification had one. */
    @Test
    public void backPhotoThatFailsToUploadIsAskedForAgain() throws Exception {
        renzheng2_Activity form = rejectedForm();
        backend.stop();
        click(form.img2);
        pick(form);
        await(() -> "网络连接失败".equals(toast()));
        click(form.but1);
        assertEquals("请上传身份证反面照", toast());
    }
}
