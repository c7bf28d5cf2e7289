/*
 * Robolectric tests of the twelve create forms. The create helper checks a radio option if given,
 * types the inputs, checks that Create is enabled at full alpha, clicks it, and returns the
 * ResultBean that CreateResultActivity receives. Each test then checks the bean's type, icon, name
 * and content string, which show how each form builds its content. The last two tests cover the
 * disabled state: Create stays off at half alpha until every required field holds text, and the
 * back button finishes every form.
 */
package com.garrizo.power.ui.home.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormsTest {

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /** Picks the radio option, types the input, presses create; returns the bean handed on. */
    private fun create(cls: Class<out Activity>, radio: Int?, vararg input: Pair<Int, String>): ResultBean {
        val activity = open(cls)
        // Null skips the radio group for forms that have none or that are tested with their
        // default choice.
        radio?.let { activity.findViewById<RadioGroup>(R.id.radioGroup)!!.check(it) }
        input.forEach { (id, text) -> activity.findViewById<EditText>(id)!!.setText(text) }
        val create = activity.findViewById<View>(R.id.tvCreate)!!
        assertTrue(create.isClickable)
        assertEquals(1f, create.alpha)
        create.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CreateResultActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        // The bean is read back through the Serializable extra, so the test sees exactly what the
        // next screen receives.
        return next.getSerializableExtra("bean") as ResultBean
    }

    /**
     * The four fields are compared as one list, so a single failure shows every mismatch at once.
     * The id field holds the icon resource, and every created bean has type 2.
     */
    private fun assertBean(bean: ResultBean, icon: Int, name: String, content: String) =
        assertEquals(listOf(2, icon, name, content), listOf(bean.type, bean.id, bean.name, bean.content))

    /**
     * The input is trimmed before it is stored: " hello " becomes "Text=hello".
     */
    @Test
    fun text() = assertBean(create(TextActivity::class.java, null, R.id.etText to " hello "),
        R.mipmap.ic_text, "Text", "Text=hello")

    @Test
    fun url() = assertBean(create(URLActivity::class.java, null, R.id.etWebsite to "example.com"),
        R.mipmap.ic_url, "URL", "URL:example.com")

    /**
     * Checking WEP puts "Security=WEP" first, then the network name and the password, each as
     * label=value on its own line.
     */
    @Test
    fun wifi() = assertBean(
        create(WiFiActivity::class.java, R.id.rbWep, R.id.etWiFiName to "Home", R.id.etWiFiPassword to "secret"),
        R.mipmap.ic_wifi, "Wi-Fi", "Security=WEP\nWi-Fi name=Home\nPassword=secret")

    @Test
    fun email() = assertBean(
        create(EmailActivity::class.java, null, R.id.etEmail to "a@b.c", R.id.etTheme to "Hi", R.id.etMessage to "Body"),
        R.mipmap.ic_email, "Email", "Email=a@b.c\nSubject=Hi\nMessage=Body")

    @Test
    fun contact() = assertBean(
        create(ContactActivity::class.java, null, R.id.etName to "Ann", R.id.etPhoneNumber to "555"),
        R.mipmap.ic_contact, "Contact", "Name=Ann\nPhone number=555")

    @Test
    fun location() = assertBean(
        create(LocationActivity::class.java, null, R.id.etLatitude to "1.5", R.id.etLongitude to "2.5"),
        R.mipmap.ic_location, "Location", "Latitude=1.5\nLongitude=2.5")

    /**
     * The same username option gives different prefixes: Facebook stores "Profile:me", while
     * Instagram, Twitter and Telegram store "Username:me".
     */
    @Test
    fun facebook() = assertBean(create(FacebookActivity::class.java, R.id.rbUserName, R.id.etText to "me"),
        R.mipmap.ic_facebook, "Facebook", "Profile:me")

    @Test
    fun instagram() = assertBean(create(InstagramActivity::class.java, R.id.rbUserName, R.id.etText to "me"),
        R.mipmap.ic_instagram, "Instagram", "Username:me")

    @Test
    fun twitter() = assertBean(create(TwitterActivity::class.java, R.id.rbUserName, R.id.etText to "me"),
        R.mipmap.ic_twitter, "Twitter", "Username:me")

    @Test
    fun telegram() = assertBean(create(TelegramActivity::class.java, R.id.rbUserName, R.id.etText to "me"),
        R.mipmap.ic_telegram, "Telegram", "Username:me")

    @Test
    fun whatsApp() = assertBean(create(WhatsAppActivity::class.java, null, R.id.etText to "123"),
        R.mipmap.ic_whats_app, "WhatsApp", "Phone number:123")

    @Test
    fun youtube() = assertBean(create(YoutubeActivity::class.java, R.id.rbChannelID, R.id.etText to "UC1"),
        R.mipmap.ic_youtube, "YouTube", "Channel ID:UC1")

    @Test
    fun emptyFormKeepsCreateOffAndBackCloses() {
        // All twelve forms open with Create off at alpha 0.5, and imgBack finishes each one; the
        // class name tags each failure.
        listOf(
            TextActivity::class.java, URLActivity::class.java, WiFiActivity::class.java, EmailActivity::class.java,
            ContactActivity::class.java, LocationActivity::class.java, FacebookActivity::class.java,
            InstagramActivity::class.java, TwitterActivity::class.java, TelegramActivity::class.java,
            WhatsAppActivity::class.java, YoutubeActivity::class.java
        ).forEach {
            val activity = open(it)
            val create = activity.findViewById<View>(R.id.tvCreate)!!
            assertFalse(it.simpleName, create.isClickable)
            assertEquals(0.5f, create.alpha)
            activity.findViewById<View>(R.id.imgBack)!!.performClick()
            assertTrue(it.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun everyRequiredFieldMustHoldText() {
        val activity = open(WiFiActivity::class.java)
        val create = activity.findViewById<View>(R.id.tvCreate)!!
        activity.findViewById<EditText>(R.id.etWiFiName)!!.setText("Home")
        // A name alone is not enough, and clearing the name after both fields are filled turns
        // Create off again.
        assertFalse(create.isClickable)
        activity.findViewById<EditText>(R.id.etWiFiPassword)!!.setText("secret")
        assertTrue(create.isClickable)
        activity.findViewById<EditText>(R.id.etWiFiName)!!.setText("")
        assertFalse(create.isClickable)
        assertEquals(0.5f, create.alpha)
    }
}
