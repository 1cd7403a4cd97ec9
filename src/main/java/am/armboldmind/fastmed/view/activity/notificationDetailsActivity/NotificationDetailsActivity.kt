/*
 * Shows one notification's title, formatted date and description, all read from a
 * NotificationsListModel that the launching Intent carries under Constants.NOTIFICATION_DETAILS.
 * onCreate sets up the toolbar with an up arrow and then fills the three TextViews through
 * setTexts. The up arrow and the back key both close the screen with the same slide animation.
 */
package am.armboldmind.fastmed.view.activity.notificationDetailsActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.utils.DateUtil
import am.armboldmind.fastmed.view.activity.BaseActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

class NotificationDetailsActivity : BaseActivity() {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_details)

        val toolBar: Toolbar = findViewById(R.id.activity_notification_toolbar)
        toolBar.title = resources.getString(R.string.notifications)
        // setSupportActionBar has to run before supportActionBar is read, because until then the
        // action bar is null and the !! on the next line would throw.
        setSupportActionBar(findViewById(R.id.activity_notification_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val notificationDetails = intent.getParcelableExtra<NotificationsListModel>(Constants.NOTIFICATION_DETAILS)
        setTexts(notificationDetails)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the left/right slide replaces the default animation of the
        // finishing activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through onBackPressed so both exits play the same animation;
        // returning true marks the event as handled.
        onBackPressed()
        return true
    }

    private fun setTexts(notificationDetails: NotificationsListModel?) {
        val title: TextView = findViewById(R.id.activity_notification_title)
        title.text = notificationDetails?.notificationTitle
        val date: TextView = findViewById(R.id.activity_notification_date)
        // Title and description simply show empty when the model or its fields are null, but a
        // missing extra or a null notificationDate throws a NullPointerException here.
        date.text = DateUtil.formatDate(notificationDetails?.notificationDate!!)
        val description: TextView = findViewById(R.id.activity_notification_description)
        description.text = notificationDetails?.notificationDescription
    }
}
