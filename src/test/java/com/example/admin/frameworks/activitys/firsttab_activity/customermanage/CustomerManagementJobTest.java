package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;

/** J9 customer management: a person customer is verified, added in two steps and found in the list. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManagementJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static Customer_add_step1Activity step1(String name, String id) {
        Customer_add_step1Activity step1 = Robolectric.buildActivity(Customer_add_step1Activity.class).setup().get();
        ((EditText) step1.findViewById(R.id.customer_name_edit)).setText(name);
        ((EditText) step1.findViewById(R.id.customer_id_edit)).setText(id);
        step1.findViewById(R.id.step1_yanzhen_btn).performClick();
        return step1;
    }

    @Test
    public void addAPersonCustomerAndFindItInTheList() {
        Customer_add_step1Activity step1 = step1("陈明", "310104198503122019");
        StandIn.waitFor(() -> "校验成功".equals(ShadowToast.getTextOfLatestToast()));
        step1.findViewById(R.id.step1_next).performClick();
        StandIn.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(CustomerZ_add_step2Activity.class.getName(), next.getComponent().getClassName());

        CustomerZ_add_step2Activity step2 = Robolectric.buildActivity(CustomerZ_add_step2Activity.class, next).setup().get();
        assertTrue(StandIn.screen(step2).contains("陈明"));
        StandIn.waitFor(() -> {
            step2.findViewById(R.id.customerz_add_rl_hyzk).performClick();
            return shadowOf(step2).peekNextStartedActivity() != null;
        });
        Intent marriage = shadowOf(step2).getNextStartedActivity();
        assertEquals(ZChooseHYZKActivity.class.getName(), marriage.getComponent().getClassName());
        ZChooseHYZKActivity chooser = Robolectric.buildActivity(ZChooseHYZKActivity.class, marriage).setup().get();
        assertTrue(StandIn.screen(chooser).contains("已婚"));
        shadowOf(step2).receiveResult(marriage, 18, new Intent().putExtra("customer_hy", "已婚"));

        step2.findViewById(R.id.customerz_add_btn_bcxg).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) step2.findViewById(R.id.customerz_add_et_sjh)).setText("13812345678");
        ((EditText) step2.findViewById(R.id.customerz_add_et_jtzz)).setText("上海市徐汇区漕溪北路88号");
        step2.findViewById(R.id.customerz_add_btn_bcxg).performClick();
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().get();
        StandIn.waitFor(() -> names(list).contains("陈明"));
    }

    /** The customers' names the list holds (shown or scrolled away). */
    private static List<String> names(CustomerManagementActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.custlist)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof CustomerList.DatasEntity.CrbecrlistEntity) {
                names.add(((CustomerList.DatasEntity.CrbecrlistEntity) adapter.getItem(i)).getCR_BECR_NAME());
            }
        }
        return names;
    }

    @Test
    public void verificationRefusesEmptyMismatchedAndExistingPeople() {
        step1("", "310104198503122019");
        assertEquals("客户名称或身份证号为空", ShadowToast.getTextOfLatestToast());
        step1("陈明", "31010419850312");
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        step1("王五", "310104198503122019");
        StandIn.waitFor(() -> "客户名称和身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openAnIntendedCustomerFromTheListAndEditIt() {
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().get();
        StandIn.waitFor(() -> names(list).contains("王磊"));
        ListView rows = list.findViewById(R.id.custlist);
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof CustomerList.DatasEntity.CrbecrlistEntity
                    && "王磊".equals(((CustomerList.DatasEntity.CrbecrlistEntity) item).getCR_BECR_NAME())) {
                row = i;
            }
        }
        shadowOf(rows).performItemClick(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerZ_InfoActivity.class.getName(), open.getComponent().getClassName());
        CustomerZ_InfoActivity info = Robolectric.buildActivity(CustomerZ_InfoActivity.class, open).setup().get();
        StandIn.waitFor(() -> StandIn.screen(info).contains("110101199203157716"));

        info.findViewById(R.id.customerz_add_rl_hyzk).performClick();
        Intent marriage = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ZChooseHYZKActivity.class.getName(), marriage.getComponent().getClassName());
        shadowOf(info).receiveResult(marriage, 18, new Intent().putExtra("customer_hy", "未婚"));
        ((EditText) info.findViewById(R.id.customerz_add_et_sjh)).setText("13698765432");
        ((EditText) info.findViewById(R.id.customerz_add_et_gzdw)).setText("北京顺通运输有限公司");
        ((EditText) info.findViewById(R.id.customerz_add_et_sfzdz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_txzz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_dwdz)).setText("北京市朝阳区望京街9号");
        StandIn.idle(java.time.Duration.ofSeconds(2));
        info.findViewById(R.id.customerz_add_btn_bcxg).performClick();
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
