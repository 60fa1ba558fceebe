/*
 * Tests the price-inquiry form reached from a dealer row. formWithModel opens the form and fills
 * its three pickers in order: type, then series, then model. Each test then either submits and
 * checks what the server recorded, or checks that the form refuses. Because the server's inquiry
 * count is taken before submitting, only the entry that the test added is inspected.
 */
package com.pelmevex.gzbang.ui.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DealerAskPriceTest extends DealerAppTest {

    /** Opens the form from the first dealer's 询价 and picks a product type, series and model. */
    private DealerAskPriceActivity formWithModel() {
        // Uses the row's 询价 button rather than the row itself; tapping the row opens the detail
        // screen instead.
        row(list(openDealerTab()), "中原农资综合门市").findViewById(R.id.txt_enquiry).performClick();
        DealerAskPriceActivity form = next(DealerAskPriceActivity.class);
        Host.idle(1500);
        form.findViewById(R.id.ll_product_type).performClick();
        pick("肥料");
        form.findViewById(R.id.ll_series).performClick();
        pick("安禾 硫酸钾复合肥45%");
        form.findViewById(R.id.ll_model).performClick();
        pick("25kg/袋");
        return form;
    }

    @Test
    public void submitSendsInquiryToDealerAndCloses() {
        DealerAskPriceActivity form = formWithModel();
        int before = server.inquiries().size();
        ((TextView) form.findViewById(R.id.txt_phone_num)).setText("13900000009");
        ((TextView) form.findViewById(R.id.tv_user_name)).setText("王先生");
        form.findViewById(R.id.tv_submit).performClick();
        Host.idle(1500);
        assertEquals("您的询价已经提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        List<JsonObject> inquiries = server.inquiries();
        assertEquals(before + 1, inquiries.size());
        // One inquiry was appended, so index before is the new entry.
        JsonObject inquiry = inquiries.get(before);
        // The five fields are joined into one string, so a single assertEquals reports them all.
        // The expected dealer id 1 and model id 1012 come from the server's data for this dealer
        // and the picked 25kg/袋 model.
        assertEquals("1 1012 25kg/袋 13900000009 王先生", inquiry.get("DealerId").getAsString() + " " + inquiry.get("ModelId").getAsString() + " "
                + inquiry.get("ModelName").getAsString() + " " + inquiry.get("PhoneNumber").getAsString() + " " + inquiry.get("Name").getAsString());
    }

    @Test
    public void failedSubmitSaysSoAndKeepsForm() {
        DealerAskPriceActivity form = formWithModel();
        ((TextView) form.findViewById(R.id.txt_phone_num)).setText("13900000009");
        ((TextView) form.findViewById(R.id.tv_user_name)).setText("王先生");
        // Only the next addApply call fails. The toast reports status 500, and the form stays open
        // so the entries are not lost.
        server.failNext("addApply");
        form.findViewById(R.id.tv_submit).performClick();
        Host.idle(1500);
        assertEquals("服务器异常(500)", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void emptyPhoneThenEmptyNameAreAskedFor() {
        DealerAskPriceActivity form = formWithModel();
        int before = server.inquiries().size();
        // With both fields empty, the phone is checked first. Both toasts appear without idling,
        // so the checks run on the click before any request.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.txt_phone_num)).setText("13900000009");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());
        Host.idle(500);
        assertFalse(form.isFinishing());
        // After idling, the inquiry count is unchanged, so a refused form sends nothing.
        assertEquals(before, server.inquiries().size());
    }
}
