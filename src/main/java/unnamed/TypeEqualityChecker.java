/*
 * Equality test for two ikd values: equal objects match at once. Otherwise both classifiers must
 * be gld instances, which are compared by ez3.a_4.b using the strict flag and a dz3 that holds the
 * two contexts.
 */
package unnamed;

public final class TypeEqualityChecker implements c57.a {
    public final boolean strictMode;
    public final ta1 leftContext;
    public final ta1 rightContext;

    public TypeEqualityChecker(ta1 leftContext, ta1 rightContext, boolean strictMode) {
        this.strictMode = strictMode;
        this.leftContext = leftContext;
        this.rightContext = rightContext;
    }

    @Override
    public final boolean a(ikd left, ikd right) {

        if (left.equals(right)) {
            return true;
        }
        else {
         t22 firstClassifier = left.z();
         t22 secondClassifier = right.z();

            if (firstClassifier instanceof gld && secondClassifier instanceof gld) {
               gld first = (gld) firstClassifier;
               gld second = (gld) secondClassifier;
             dz3 context = new dz3(this.leftContext, this.rightContext);

                 return ez3.a_4.b(first, second, this.strictMode, context);
            }
            else { return false;
            }
        }


    }
}
