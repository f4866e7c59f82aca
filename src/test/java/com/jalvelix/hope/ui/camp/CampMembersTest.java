package com.jalvelix.hope.ui.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.animateView.NumberFlipView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camp's other members: their count before 人已加入 and the carousel on 训练营, each opening his light. */
@RunWith(RobolectricTestRunner.class)
public class CampMembersTest {

    @After
    public void settle() {
        Host.settle();
    }

    /**
     * Another user, a man (sex M, as he signs in) whose first interest camp is 情感, joins as the camp's cover joins him
     * (CpOpenActivity: accompany/userJoin); his home reads his camp (v2/camp/getUser), so his 补充录音
     * (ReplenishVoiceExplainActivity) offers 情感's questions, and he answers one (ReplenishVoiceRecordActivity.writeVoice);
     * so does the asker join. On the asker's 训练营 the count reads 2 人已加入, the carousel holds the other, and tapping
     * him opens his light: his card shows his name and his question, and 点亮他 stands whole under it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RealViewAnimator.class)
    public void anotherMemberIsCountedListedAndOpensHisLight() throws Exception {
        User other = join("13800000511", "阿树");
        Map<String, Object> interest = new HashMap<>();
        interest.put("userId", other.getId());
        interest.put("interestList", Arrays.asList(2));
        RetrofitUtils.getInstance().getCampServers().setInterestCamp(interest).blockingSubscribe();
        MainActivity his = Host.openHome().get();
        ReplenishVoiceExplainActivity replenish = Host.open(ReplenishVoiceExplainActivity.class, new Intent(his, ReplenishVoiceExplainActivity.class));
        assertTrue(Host.until(() -> replenish.findViewById(R.id.tv_target) != null, 4000));
        assertEquals("情感", ((TextView) replenish.findViewById(R.id.tv_target)).getText().toString());
        assertTrue(Host.hasArea(replenish.findViewById(R.id.next_view)));
        replenish.findViewById(R.id.next_view).performClick();
        String category = String.valueOf(Host.started(replenish, ReplenishVoiceRecordActivity.class).getIntExtra(Config.KEY.CAMP_CATEGORY, 0));
        Map<String, RequestBody> answer = new HashMap<>();
        answer.put("chatAudio\";filename=\"a.mp3", RequestBody.create(new byte[16], MediaType.parse("mp3")));
        for (String[] part : new String[][] {{"userId", other.getId()}, {"category", category}, {"questionId", "3"}}) answer.put(part[0], RequestBody.create(part[1], MediaType.parse("text/plain")));
        RetrofitUtils.getInstance().getCampServers().addReplenishAudio(answer).blockingSubscribe();
        join("13800000512", "小林");
        MainActivity main = Host.openHome().get();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager()) != null && find(main.getSupportFragmentManager()).getView() != null, 4000));
        TrainingCampFragment camp = find(main.getSupportFragmentManager());
        // The pager slides over the frames a device draws; each frame's scroll step runs here.
        for (int frame = 0; frame < 60; frame++) {
            Host.idle(16);
            ((View) camp.getView().getParent()).computeScroll();
        }
        // The carousel comes once the camp user is read (the no-team page).
        assertTrue(Host.until(() -> camp.getView().findViewById(R.id.rv_find) != null && ((RecyclerView) camp.getView().findViewById(R.id.rv_find)).getChildCount() > 0, 6000));
        RecyclerView carousel = camp.getView().findViewById(R.id.rv_find);
        Host.idle(500);

        // NumberFlipView draws its number; the one it shows is its field.
        java.lang.reflect.Field shown = NumberFlipView.class.getDeclaredField("number");
        shown.setAccessible(true);
        assertEquals("2", shown.get(camp.getView().findViewById(R.id.join_count)));
        assertTrue(Host.hasArea(camp.getView().findViewById(R.id.join_count)));
        assertTrue(Host.whole(camp.getView().findViewById(R.id.tv_find_count)));
        assertEquals(1, carousel.getAdapter().getItemCount());
        TextView name = camp.getView().findViewById(R.id.tv_find_name);
        assertEquals("阿树", name.getText().toString());
        assertTrue(Host.hasArea(name));

        View him = carousel.getChildAt(0);
        assertTrue(Host.hasArea(him));
        him.performClick();
        Intent light = Host.started(main, CampLightActivity.class);
        assertNotNull(light);
        assertEquals(Integer.parseInt(other.getId()), light.getIntExtra(Config.KEY._ID, 0));
        CampLightActivity screen = Host.open(CampLightActivity.class, light);
        assertTrue(Host.until(() -> screen.getCardAdapter().getData().size() > 0, 4000));
        Host.idle(500);
        TextView card = screen.findViewById(R.id.recycler).findViewById(R.id.tv_name);
        assertEquals("阿树", card.getText().toString());
        // His name heads the card and his question follows, whole as the screen opens.
        assertTrue(Host.whole(card));
        TextSwitcher question = screen.findViewById(R.id.recycler).findViewById(R.id.tv_question);
        assertEquals("你理想中的陪伴是什么样的", ((TextView) question.getCurrentView()).getText().toString());
        assertTrue(Host.whole(question.getCurrentView()));
        // Under his card the bottom bar's 点亮他 stands whole, no scrolling; a tap on it meets the camp's
        // pay page first (CampLightUserControl.checkedNoPay), as the asker has neither paid nor taken the survey.
        TextView lightHim = screen.findViewById(R.id.tv_light);
        assertEquals("点亮他", lightHim.getText().toString());
        assertTrue(Host.whole(lightHim));
        screen.findViewById(R.id.view_light).performClick();
        Host.idle(500);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("checkedNoPay"));
    }

    /** ViewAnimator as on a device: Robolectric's shadow keeps its own shown child, so TextSwitcher.setText fills a hidden one. */
    @org.robolectric.annotation.Implements(android.widget.ViewAnimator.class)
    public static class RealViewAnimator extends org.robolectric.shadows.ShadowViewGroup { }

    /** Signs in as a user with a name and joins him as the camp's cover does (CpOpenActivity.joinCp). */
    static User join(String mobile, String nickName) {
        User user = Host.signIn(mobile);
        user.setNickName(nickName);
        user.setBirthday("2000-01-01");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()).blockingFirst().getDatas());
        RetrofitUtils.getInstance().getAccompanyService().setUserJoin(user.getId()).blockingSubscribe();
        return UserSession.getUser();
    }

    /** The camp page anywhere under the manager. */
    private static TrainingCampFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TrainingCampFragment) return (TrainingCampFragment) f;
            TrainingCampFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
