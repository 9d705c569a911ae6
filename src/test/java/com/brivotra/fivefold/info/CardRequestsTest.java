/*
 * Posts card requests through HttpConnect to CardServer and reads the parsed replies. Merchant
 * calls need an sauth in the shared UserItem, which login puts there. Server state lives for the
 * whole JVM, so cards and sales from earlier tests remain.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivotra.StubServer;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myhttp.MyHttpAbst;
import com.iappa.app.AppApplication;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardRequestsTest {

	@Before
	public void startStubs() throws Exception {
		StubServer.start();
	}

	private static <T extends MyHttpAbst> T post(T request) {
		HttpConnect.postStringRequest(request);
		return request;
	}

	/** logs the shop in as its login screen does: the sauth goes to the user item */
	private static MerchantsEinfo login(String password) {
		MerchantsEinfo login = post(new MerchantsEinfo("teahouse", password));
		// Only a successful login replaces the stored sauth; a refused one leaves the earlier
		// value.
		if (login.getInfo() != null) {
			AppApplication.getsUserItem().setSauth(login.getInfo().getSauth());
		}
		return login;
	}

	/** from here on nothing answers plain HTTP, so only requests sent over TLS reach the stub */
	private static void onlyTls() throws Exception {
		// Only http.proxyPort moves to a dead port while the https settings still reach the
		// server, so the test fails if a request went over plain HTTP.
		System.setProperty("http.proxyPort", StubServer.freePort());
	}

	/** opens a card and returns the card home that then shows it */
	private static FivemainInfo openCard(String realname) {
		FiveopenInfo open = post(new FiveopenInfo(realname, "1", "30", "13912345678"));
		assertEquals(0, open.erroCode);
		assertEquals("card opened", open.errMsg);
		// Read right after opening, since the card home shows the holder of the most recently
		// opened card.
		return post(new FivemainInfo("1"));
	}

	@Test
	public void merchantLoginGivesTheShopsSauth() throws Exception {
		onlyTls();
		MerchantsEinfo login = login("tea123");
		assertEquals("0", login.getCode());
		assertEquals("Tea House", login.getInfo().getShop_name());
		assertNotNull(login.getInfo().getSauth());
	}

	@Test
	public void openedCardShowsOnTheCardHome() {
		FivemainInfo home = openCard("Wang Fang");
		assertEquals(0, home.erroCode);
		assertEquals("Wang Fang", home.getUserInfo().getRealname());
		assertEquals("Book Shop", home.getShopInfos().get(1).getShop_name());
	}

	@Test
	public void orderTakesThePricesAmountAndDuration() {
		GetOrderInfo order = post(new GetOrderInfo("2"));
		assertEquals(0, order.erroCode);
		assertEquals("100.00", order.getAmoumt());
		assertEquals("365", order.getDuration());
		// Each order gets a new number, so two orders for the same price must differ.
		assertNotEquals(order.getOrdernumber(), post(new GetOrderInfo("2")).getOrdernumber());
	}

	@Test
	public void merchantLooksUpACard() {
		login("tea123");
		// Every new card starts at user level 1; shop level 2 belongs to the logged-in teahouse.
		GetShopInfo shop = post(new GetShopInfo(openCard("Li Lei").getUserInfo().getImageauth()));
		assertEquals(0, shop.erroCode);
		assertEquals("1", shop.getUserlevel());
		assertEquals("2", shop.getShoplevel());
	}

	@Test
	public void recordedSaleIsInTheShopsSalesOfTheDay() throws Exception {
		login("tea123");
		String imageauth = openCard("Zhao Min").getUserInfo().getImageauth();
		onlyTls();
		assertEquals(0, post(new RecordInfo("1", "20.00", "18.00", "2", imageauth)).erroCode);
		ShopbuyInfo sales = post(new ShopbuyInfo("1", LocalDate.now().toString()));
		assertEquals(0, sales.erroCode);
		// Taken as the last entry, since sales from earlier tests on the same day stay in the
		// list.
		CardBuyInfo sale = sales.getBuyInfos().get(sales.getBuyInfos().size() - 1);
		assertEquals(imageauth, sale.getImageauth());
		assertEquals("18.00", sale.getDiscount_price());
	}

	@Test
	public void refusedAndFailedRequests() throws Exception {
		MerchantsEinfo login = login("wrong");
		assertNotEquals("0", login.getCode());
		assertNull(login.getInfo());

		// A token the server never issued must be refused.
		AppApplication.getsUserItem().setSauth("not-issued");
		assertNotEquals(0, post(new ShopbuyInfo("1", LocalDate.now().toString())).erroCode);

		// With the proxy on a free port nothing answers, so the post fails and relust stays null.
		StubServer.proxy(StubServer.freePort());
		assertNull(post(new GetOrderInfo("1")).relust);
	}
}
