package app.brands

/** The life of a CoroutinesAsyncTask: not started, running, or done. */
enum class TaskStatus { PENDING, RUNNING, FINISHED }
