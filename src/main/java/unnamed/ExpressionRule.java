/*
 * Declares a repeatable annotation for methods and constructors that is kept at runtime. It states
 * a Checker Framework conditional postcondition: when the method returns result, the targetValue
 * expressions qualify as LTLengthOf. The nested Container gathers repeated uses.
 */
package unnamed;

import org.checkerframework.framework.qual.JavaExpression;
import org.checkerframework.framework.qual.QualifierArgument;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.checker.index.qual.LTLengthOf;
import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;

@Repeatable(ExpressionRule.Container.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@InheritedMarker
@ConditionalPostconditionAnnotation(qualifier = LTLengthOf.class)
@Documented
public @interface ExpressionRule {
    // Bound to the qualifier's value element, and each entry is a Java expression string.
    @QualifierArgument("value")
    @JavaExpression String[] targetValue();

    @QualifierArgument("offset")
    @JavaExpression String[] offset() default {};

    // The return value under which the postcondition holds.
    boolean result();

    String[] expression();

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @InheritedMarker
    @ConditionalPostconditionAnnotation(qualifier = LTLengthOf.class)
    @Documented
    @interface Container {
        ExpressionRule[] value();
    }
}
