/*
 * Gives the UI stored notifications as a paged flow and a live count, and runs DAO inserts and
 * deletes in viewModelScope coroutines. Each insert is followed by trimming old rows. The count
 * mirrors the DAO's count flow from construction until the ViewModel is cleared.
 */
package `in`.gov.valberio.pehchaan.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationViewModel(private val dao: NotificationDao) : ViewModel() {

    /**
     * cachedIn shares loaded pages across collectors in this scope; each invalidation calls the
     * factory for a fresh PagingSource.
     */
    val notificationsPagingFlow: Flow<PagingData<NotificationData>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { dao.getRecentNotifications() }
    ).flow.cachedIn(viewModelScope)


    private val _notificationCount = MutableStateFlow(0)
    val notificationCount: StateFlow<Int> = _notificationCount

    fun addNotification(data: NotificationData) {
        viewModelScope.launch {
            // Insert failures are caught, so the trim below still runs.
            try {
                dao.insert(data)
                Objects.toString(data)
            } catch (e: Exception) {
                e.message
            }
            // Trim the stored notifications after every insert attempt
            dao.deleteOldNotifications()
        }
    }


    suspend fun getNotificationById(id: Int): NotificationData? {
        return dao.getNotificationById(id)
    }

    fun removeNotificationById(id: Int) {
        viewModelScope.launch {
            dao.deleteById(id)
        }
    }

    init {

        viewModelScope.launch {
            dao.getNotificationCount().collectLatest { count ->
                _notificationCount.value = count
            }
        }
    }
}
