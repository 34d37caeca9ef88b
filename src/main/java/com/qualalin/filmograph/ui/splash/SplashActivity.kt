/*
 * Forwards the launch to the remote list screen and then closes itself. A deep link URI is passed
 * along unless it ends with the app's own source marker. A launch of type notification copies its
 * extras and type onto the outgoing intent, replacing any deeplink type set first. It also
 * subscribes the device to the all topic through Firebase Cloud Messaging.
 */
package com.qualalin.filmograph.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivitySplashBinding
import com.qualalin.filmograph.ui.remoteList.RemoteListActivity

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashActivityViewModel>() {
    override fun getViewModelKey(): Class<SplashActivityViewModel>? = SplashActivityViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnim()
        startThread()
        registerToTopic()

        //Intentten gelen verilere bağlı olarak tracklist açılacak veya açılmayacak bunlar set ediliyor
        val intent = Intent(this, RemoteListActivity::class.java)
        val data: Uri? = getIntent().data

        if (data != null) {
            // For example a URI ending in ?source=Filmograph is not forwarded, so the list opens
            // without a deeplink extra.
            if (!data.toString().endsWith("?source=Filmograph")) {
                intent.putExtra("deeplink", data.toString())
                intent.type = "deeplink"
            }
        }

        when (getIntent().type) {
            "notification" -> {
                intent.run {
                    getIntent().apply {
                        getIntent()?.extras?.let {
                            // Inside run and apply, intent still names the local outgoing intent
                            // and getIntent() the one that launched this activity.
                            intent.putExtras(it)
                            intent.type = getIntent().type
                        }
                    }
                }
            }
        }

        //Liste ekranı açılıyor. Bu işlemin sonrasında
        //SplashActivity stack'in başından kaldırılıyor
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        Thread.sleep(500)
        finish()
    }

    private fun startThread() {

    }

    private fun initAnim() {

    }

    private fun registerToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }

}
