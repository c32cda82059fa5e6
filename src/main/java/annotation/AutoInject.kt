package annotation

/** Marks the generated extra injectors and router APIs. */
@Retention(AnnotationRetention.BINARY)
annotation class AutoInject
