package addstop

/** Marks the add-stop helpers a coverage report leaves out (JaCoCo skips what carries "Generated" in its name). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromJacocoGeneratedReport
