package com.welvitor.tct.util.data;

import static org.junit.Assert.*;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.bus.model.BusTripNames;
import com.welvitor.tct.citylist.CityInfo;
import com.welvitor.tct.messagebox.MessageBoxItem;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.tct.util.model.FiveFieldRecord;
import com.welvitor.tct.util.model.MessageRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CoreTmpSmokeTest {
	@Test
	public void stores() {
		AppSession s = AppSession.getInstance();
		assertNull(s.getUserId());
		assertEquals("", s.getPhone());
		assertTrue(s.isFirstLaunch());
		s.setFirstLaunch(false);
		assertFalse(s.isFirstLaunch());
		assertEquals(1000, s.getRadius());
		s.login("u1", "bob", null, "13800000000", "a@b.c", "tok");
		assertEquals("bob", s.getDisplayName());
		s.setUpdateInfo(new String[] {"101", "103"}, "new", "http://x/a.apk");
		assertEquals(2, s.getUpdateApps().length);
		s.logout();
		assertNull(s.getUserName());

		SearchHistoryManager m = SearchHistoryManager.getInstance();
		assertEquals(0, m.getDataManager().getAllItems().size());
		assertFalse(m.getDataManager().isFunctionEnabled("实时公交"));
		m.getMessageStore().save(new MessageRecord("p1", "body", new MessageBoxItem(298, "http://x"), 1, 1, 5L, "t", false, "system"));
		m.getMessageStore().save(new MessageRecord("p1", "body", new MessageBoxItem(298, "http://x"), 1, 1, 5L, "t", false, "system"));
		m.getMessageStore().save(new MessageRecord("p2", "body", new MessageBoxItem(255, "no"), 1, 4, 5L, "t", false, "u1"));
		assertEquals(1, m.getMessageStore().getRecordCount("system"));
		ArrayList<BusTripNames> h = new ArrayList<BusTripNames>();
		BusTripNames n = new BusTripNames(); n.setLastStop("1路"); h.add(n);
		m.getTripHistoryStore().saveHistory(h);
		m.getTripHistoryStore().close();
		assertEquals("1路", m.getTripHistoryStore().loadHistory().get(0).getLastStop());
		assertEquals(0, m.getHistoryStore().loadHistory().size());
		m.getSearchHistoryDao().add("加油站"); m.getSearchHistoryDao().add("加油站"); m.getSearchHistory().add("停车");
		assertEquals(1, DataManager.getInstance().getHistoryStore().getKeywords().size());
		DataManager.getInstance().getHistoryStore().clear();
		assertEquals(0, m.getSearchHistoryDao().getKeywords().size());
		assertEquals(1, m.getKeywordHistory("PARKING").getKeywords().size());
		assertNull(m.getHomeCompanyDao().findByType("A"));
		m.getHomeCompanyDao().save(new HomeCompanyObj("1", "A", "江苏", "苏州", "太仓", "路", "u", "31.4", "121.1"));
		assertEquals("路", m.getHomeCompanyDao().findByType("A").getroadName());
		for (int i = 0; i < 12; i++) m.getPassengerHistoryDao().add(new FiveFieldRecord("s" + i, "c", "e", null, "3205005"));
		m.getPassengerHistoryDao().add(new FiveFieldRecord("s11", "c", "e", null, "3205005"));
		assertEquals(10, m.getPassengerHistoryDao().getRecords().size());
		assertEquals("s11", m.getPassengerHistoryDao().getRecords().get(0).getMemo());
		CityDataStore c = m.getCityDataStore();
		c.loadCities();
		assertTrue(c.getAllCities().size() > 20);
		assertEquals("热", c.getHotCities().get(0).getInitial());
		ArrayList<CityInfo> r = new ArrayList<CityInfo>(); r.add(c.getAllCities().get(0));
		c.saveRecentCities(r);
		assertEquals("历", c.getRecentCities().get(0).getInitial());
		m.save("家", 31.0, 121.0); m.save("家", 31.0, 121.0); m.save("公司", 0, 0);
		assertEquals(2, m.getHistory().size());
		assertEquals("公司", m.getHistory().get(0).getLabel());
		m.delete("公司");
		assertEquals(1, m.getHistory().size());
		m.clear();
		assertEquals(32, PasswordEncoder.encode("123456").length());
		assertEquals("e10adc3949ba59abbe56e057f20f883e", PasswordEncoder.encode("123456"));
		assertEquals("a\nb", StringUtil.toDisplayText("a\\nb"));
	}
}
