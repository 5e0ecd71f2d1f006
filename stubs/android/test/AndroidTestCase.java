/* Stand-in for android.test.AndroidTestCase, which android-all 15 lacks. */
package android.test;

/**
 * Empty here, unlike android.test.AndroidTestCase, which extends JUnit's TestCase.
 */
public class AndroidTestCase {
}
