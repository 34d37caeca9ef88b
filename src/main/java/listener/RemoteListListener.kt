package listener

/** The listener variable of the "see all" list's layout (fragment_remote_list). */
interface RemoteListListener
