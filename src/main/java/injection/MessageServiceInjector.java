/*
 * Static helpers that write a repository straight into a field of the given message service; each
 * call overwrites whatever that field held before.
 */
package injection;

import com.fensaren.data.manage.repository.MessageCenterRepository;
import com.fensaren.data.user.repository.UserRepository;
import com.fensaren.phone_app.FireMessageService;

/** Assigns the repositories used by a {@link FireMessageService}. */
public final class MessageServiceInjector {
  public MessageServiceInjector() {

  }

  /**
   * No null check is made, so a null repository is stored as is.
   */
  public static void injectMessageCenterRepository(FireMessageService fireMessageService, MessageCenterRepository messageCenterRepository) {
    fireMessageService.messageCenterRepository = messageCenterRepository;
  }

  public static void injectUserRepository(FireMessageService fireMessageService, UserRepository userRepository) {
    fireMessageService.userRepository = userRepository;
  }
}
