package unnamed;

import kotlin.Function;

/**
 * A function that accepts 11 arguments and returns a value.
 *
 * @param <P1>  数据类型
 * @param <P2>  数据类型
 * @param <P3>  数据类型
 * @param <P4>  数据类型
 * @param <P5>  数据类型
 * @param <P6>  数据类型
 * @param <P7>  数据类型
 * @param <P8>  数据类型
 * @param <P9>  数据类型
 * @param <P10> 数据类型
 * @param <P11> 数据类型
 * @param <R>   返回类型
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>
        extends Function<R> {
    /**
     * 返回基于输入参数值的结果。
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11);

}
