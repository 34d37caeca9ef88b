/*
 * Holds the notification for the detail screen in an observable field that the activity fills from
 * its launch intent.
 */
package com.qualalin.filmograph.ui.notificationDetail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.db.entities.NotificationEntity
import javax.inject.Inject

class NotificationDetailViewModel @Inject constructor() : ViewModel() {
  // 아이템 데이터 감지하기 위한 필드.
  val item: ObservableField<NotificationEntity> = ObservableField()
}
