/*
 * Static factory that builds a CheckoutViewModel by passing its eight collaborators straight to
 * the constructor. Nothing is cached, so every call returns a new instance. Fields set after
 * construction, such as the receipt printer, are not set here; CheckoutViewModelInjector sets
 * them.
 */
package checkout;

import app.schedule.ChangeScheduleApiHolder;
import bririnex.BririNexRepository;
import com.fensaren.data.checkout.repository.CheckoutRepository;
import com.fensaren.data.online_pay.repository.OnlinePayRepository;
import com.fensaren.data.order.repository.OrderRepository;
import com.fensaren.data.printer.repository.PrinterRepository;
import com.fensaren.data.shop.repository.ShopRepository;
import com.fensaren.data.user.repository.UserRepository;
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel;

/**
 * Builds the checkout view model from its eight repositories, in the order of its constructor.
 */
public final class CheckoutViewModelFactory {
  /**
   * Private, so the class only exposes its static factory and is never instantiated.
   */
  private CheckoutViewModelFactory() {
  }

  public static CheckoutViewModel newInstance(PrinterRepository printerRepository,
      BririNexRepository bririNexRepository, UserRepository userRepository,
      ShopRepository shopRepository, OrderRepository orderRepository,
      CheckoutRepository checkoutRepository, ChangeScheduleApiHolder changeScheduleRepository,
      OnlinePayRepository onlinePayRepository) {
    // The argument order must match the constructor's positional parameters. The schedule holder
    // fills the slot named changeScheduleRepository.
    return new CheckoutViewModel(printerRepository, bririNexRepository, userRepository,
        shopRepository, orderRepository, checkoutRepository, changeScheduleRepository,
        onlinePayRepository);
  }
}
