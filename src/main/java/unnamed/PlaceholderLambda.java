package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.car_interior.ComposableSingletons$RentalContractCarInteriorActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents__OpticsKt;

/**
 * Набор лямбд с двумя параметрами, выбираемых по {@link #kind}.
 */
public final class PlaceholderLambda
        implements BinaryFunction {

    /**
     * Тип лямбды.
     */
    public final int kind;

    /**
     * Конструирует {@link PlaceholderLambda}.
     *
     * @param kind {@link #kind}.
     */
    public PlaceholderLambda(
            final int kind) {
        this.kind = kind;
    }

    /**
     * Вызывает лямбду, выбранную по {@link #kind}.
     *
     * @param p1 Первый параметр.
     * @param p2 Второй параметр.
     *
     * @return Результат вызова.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Kinds 0 to 2 select their own lambda. Kind 3 and any other value fall through to the
        // extra-costs flag update.
        switch (this.kind) {
            case 0:
                return invokeLambdaProvider0(p1, p2);
            case 1:
                return invokeLambdaProvider1(p1, p2);
            case 2:
                return invokeLambdaProvider2(p1, p2);

            case 3:
            default:
                return
                        RentalContractManualExtraCostsScreenContents__OpticsKt.withFlag(
                                (RentalContractManualExtraCostsScreenContents) p1,
                                (Boolean) p2
                        );
        }
    }

    /**
     * Возвращает символ текста {@link TextBuffer} по индексу.
     *
     * @param p1 Первый параметр.
     * @param p2 Второй параметр.
     */
    private Object invokeLambdaProvider0(final Object p1, final Object p2) {
        // p2 must be a boxed Integer within the text bounds, or charAt throws.
        return ((TextBuffer) p1).text.charAt((Integer) p2);
    }

    /**
     * Вызывает содержимое из
     * {@link ComposableSingletons$RentalContractCarInteriorActivityKt}.
     *
     * @param p1 Первый параметр.
     * @param p2 Второй параметр.
     */
    private Object invokeLambdaProvider1(final Object p1, final Object p2) {
        return
                ComposableSingletons$RentalContractCarInteriorActivityKt.carInteriorContent(
                                (ActionContext) p1,
                                (Integer) p2
                );
    }

    /**
     * Устанавливает обработчик закрытия в {@link DismissState}.
     *
     * @param p1 Первый параметр.
     * @param p2 Второй параметр.
     */
    private Object invokeLambdaProvider2(final Object p1, final Object p2) {
        final DismissState state = (DismissState) p1;
        final UnaryFunction onDismiss = (UnaryFunction) p2;
        // These calls throw NullPointerException early if either argument is null, before anything
        // is assigned.
        state.getClass();
        onDismiss.getClass();
        state.onDismiss = onDismiss;
        // Returns the Unit singleton because the interface expects a value.
        return UnitValue.INSTANCE;
    }
}
